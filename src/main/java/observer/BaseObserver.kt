package observer

/** The observer under the name the ride screen gives it. */
typealias BaseObserver<T> = LambdaObserver<T>
