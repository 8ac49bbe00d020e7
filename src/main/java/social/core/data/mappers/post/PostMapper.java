package social.core.data.mappers.post;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.data.models.post.GenericPostInfoDto;
import social.core.data.models.post.PostCtaDto;
import social.core.domain.models.posts.GenericPostInfo;
import social.core.domain.models.posts.PostCta;

/**
 * Maps a post payload to post info; a null payload or missing cta still yields a non-null PostCta
 * holding empty strings.
 */
public final class PostMapper implements Converter2<GenericPostInfoDto, GenericPostInfo> {

    @Override
    @NotNull
    public final GenericPostInfo convert(@Nullable GenericPostInfoDto dto){
        String title = dto!=null ? dto.getTitle() : null;
        if (title == null) title = "";

        String videoUrl = dto!=null ? dto.getVideoUrl(): null;
        if (videoUrl == null) videoUrl="";

        String imageUrl = dto!=null ? dto.getImageUrl(): null;
        if (imageUrl == null) imageUrl= "";

        PostCtaDto ctaDto = dto != null ? dto.getCta() : null;
        // The url and text are read from the same cta object; a missing cta gives both as empty
        // strings.
        String url = ctaDto!= null ? ctaDto.getUrl() : null;
        if (url == null) url = "";

        String cta = ctaDto!= null ? ctaDto.getText() : null;
        if (cta == null) cta="";

        // PostCta takes url first and text second.
        PostCta postCta = new PostCta(url, cta);
        return new GenericPostInfo(title, imageUrl, videoUrl, postCta);

    }
}
