/*
 * Builds the glass-lens RuntimeShader from inline AGSL. The shader masks a rounded rectangle,
 * bends samples of the content shader near the rim, can split the color channels, adds an edge
 * highlight, mixes in a tint and antialiases the border.
 */
package common.composables.glass;

import android.graphics.RuntimeShader;

/**
 * AGSL shader for the glass lens effect, via RuntimeShader (API 33+).
 */
public final class GlassShaders {

    /**
     * Returns a new RuntimeShader on each call. The caller must set lensCenter, lensSize,
     * cornerRadii (x top-left, y top-right, z bottom-right, w bottom-left), refraction,
     * dispersion, edge, tint and the content shader.
     */
    public static RuntimeShader createRuntimeShader() {
        // Pixels more than 1.5 px outside the lens are transparent, and the border fades out over
        // distances from -0.75 to 0.75. Each corner radius is clamped to half the lens's shorter
        // side: a 200x100 lens gives min_ext 50. With refraction 0.5, a pixel 5 px inside the edge
        // has depth 5/25=0.2 and bend 0.64, so it samples 0.64*0.5*50=16 px against the surface
        // normal. Dispersion samples red at sc minus shift and blue at sc plus shift, where shift
        // grows with the cube of the normalized position.
        return new RuntimeShader("uniform float2 resolution;\nuniform float2 lensCenter;\nuniform float2 lensSize;\nuniform float4 cornerRadii;\nuniform float refraction;\nuniform float dispersion;\nuniform float edge;\nuniform float4 tint;\nuniform shader content;\n\nconst float AA = 1.5;\nconst float REFRACTION_FALLOFF = 1;\n\nfloat cornerRadiusFor(float2 p, float4 radii) {\n    if (p.y < 0.0) {\n        return p.x < 0.0 ? radii.x : radii.y;\n    }\n    return p.x >= 0.0 ? radii.z : radii.w;\n}\n\nfloat sdfRoundedRect(float2 p, float2 ext, float r) {\n    float2 d = abs(p) - ext + float2(r);\n    return length(max(d, 0.0)) + min(max(d.x, d.y), 0.0) - r;\n}\n\nfloat2 surfaceNormal(float2 p, float2 ext, float r) {\n    float2 d = abs(p) - ext + float2(r);\n    float2 s = float2(p.x >= 0.0 ? 1.0 : -1.0, p.y >= 0.0 ? 1.0 : -1.0);\n    if (max(d.x, d.y) > 0.0) return s * normalize(max(d, 0.0));\n    return d.x > d.y ? float2(s.x, 0.0) : float2(0.0, s.y);\n}\n\nhalf4 main(float2 fc) {\n    float2 half_ext = lensSize * 0.5;\n    float min_ext = min(half_ext.x, half_ext.y);\n    float2 lp = fc - lensCenter;\n    float cr = min(cornerRadiusFor(lp, cornerRadii), min_ext);\n    float dist = sdfRoundedRect(lp, half_ext, cr);\n    if (dist > AA) return half4(0.0);\n\n    float2 n = surfaceNormal(lp, half_ext, cr);\n    float2 sc = fc;\n\n    if (refraction > 0.0) {\n        float depth = clamp(-dist / (min_ext * refraction * REFRACTION_FALLOFF), 0.0, 1.0);\n        float sf = 1.0 - depth;\n        float bend = sf * sf;\n        sc = fc - bend * refraction * min_ext * n;\n    }\n\n    half4 col;\n    if (dispersion > 0.0) {\n        float2 normalizedPos = lp / half_ext;\n        float2 shift = dispersion * normalizedPos * normalizedPos * normalizedPos * min_ext * 0.1;\n        half4 center = content.eval(sc);\n        col = half4(content.eval(sc - shift).r, center.g, content.eval(sc + shift).b, center.a);\n    } else {\n        col = content.eval(sc);\n    }\n\n    if (edge > 0.0) {\n        float rim = smoothstep(-edge * 10.0, 0.0, dist);\n        float li = abs(dot(n, normalize(float2(-1.0, -1.0))));\n        col.rgb += half3(rim * li * edge);\n    }\n\n    col.rgb = mix(col.rgb, half3(tint.rgb), half(tint.a));\n\n    return col * (1.0 - smoothstep(-AA * 0.5, AA * 0.5, dist));\n}");
    }
}
