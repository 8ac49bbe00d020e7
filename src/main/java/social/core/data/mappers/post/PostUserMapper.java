/*
 * Converts a possibly null PostCtaDto into a PostCta, turning each missing url or text into an
 * empty string. A null input gives a PostCta with both fields empty.
 */
package social.core.data.mappers.post;

import com.selrinix.network.base.Converter2;

import social.core.data.models.post.PostCtaDto;
import social.core.domain.models.posts.PostCta;

public final class PostUserMapper implements Converter2{

    @Override
    public final Object convert(Object obj) {
        // The unchecked cast throws ClassCastException on any other type.
        PostCtaDto postCtaDto = (PostCtaDto) obj;

        String userUrl = postCtaDto != null ? postCtaDto.getUrl() : null;
        if (userUrl == null) userUrl = "";
        String userLabel = postCtaDto != null ? postCtaDto.getText() : null;
        if (userLabel == null) userLabel = "";

        return new PostCta(userUrl, userLabel);
    }
}
