package ag.obraria.virtualstadium.datasdk.services

/**
 * The request of [ChatRemoteDataSource.loadHistory]: the channel whose message history is loaded and the offset to
 * load from (NewMessageListener, its one caller, loads from 0).
 */
class ChatHistoryRequest(val channel: ChatChannelImpl, val offset: Int)
