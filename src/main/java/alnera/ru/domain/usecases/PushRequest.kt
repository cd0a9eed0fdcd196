package alnera.ru.domain.usecases

/** A push's channel id, looked up among the channels of the viewer's profile by its use case. */
class PushRequest(@JvmField val useCase: PushUseCase) : (Any?) -> Any? {
    override fun invoke(channelId: Any?): Any = PushUseCase.requestChannel(useCase, channelId as String)
}
