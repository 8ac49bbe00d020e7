package common.helpers

typealias Poller<T> = RepeatingFetcher<T>
