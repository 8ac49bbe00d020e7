package trivia.domain.usecases

import trivia.domain.services.stream.ChatStreamService

class SendMessageUseCase(private val client: ChatStreamService) {
   /**
    * Delegates to the stream client's sendMessage, passing the string unchanged.
    */
   suspend fun execute(customer:String) =
        client.sendMessage(customer)

}
