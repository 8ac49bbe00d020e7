package trivia.data.mappers

import com.selrinix.network.base.Converter2
import trivia.data.models.TriviaChatDto
import trivia.domain.models.ChatCredentials

class PlayerInfoMapper: Converter2<TriviaChatDto, ChatCredentials>{
    companion object{
        /**
         * Each of the six fields becomes an empty string when null, so the result never holds a
         * null credential.
         */
        fun toDomain(data: TriviaChatDto) = ChatCredentials(
            token = data.token.orEmpty(),
            channelId = data.channelId.orEmpty(),
            channelType = data.channelType.orEmpty(),
            userId = data.userId.orEmpty(),
            userName = data.userName.orEmpty(),
            apiKey = data.apiKey.orEmpty()
        )
    }

    override fun convert(input: TriviaChatDto): ChatCredentials  = toDomain(input)

}
