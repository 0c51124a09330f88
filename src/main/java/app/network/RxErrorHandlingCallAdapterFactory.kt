/*
 * Retrofit asks get for an adapter, which comes from RxJava's default factory and is then wrapped.
 * When a call is adapted, the default Observable is built first and its error path is handed to an
 * ErrorMapper that holds the wrapper.
 */
package app.network

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.Observable
import rx.functions.Func1

/**
 * Call adapter factory that wraps the RxJava call adapter so that errors of the
 * adapted observables are handled by [ErrorMapper].
 */
class RxErrorHandlingCallAdapterFactory : CallAdapter.Factory() {
    private val defaultCallAdapterFactory = RxJavaCallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        // The cast lets the generic wrapper accept the default adapter, whose responseType it
        // passes through unchanged.
        val callAdapter = defaultCallAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, *>
        return RxCallAdapterWrapper(retrofit, callAdapter)
    }

    class RxCallAdapterWrapper<R>(val retrofit: Retrofit, private val wrappedCallAdapter: CallAdapter<R, *>) : CallAdapter<R, Any> {

        override fun responseType(): Type {
            return wrappedCallAdapter.responseType()
        }

        override fun adapt(call: Call<R>): Any {
            val observable = wrappedCallAdapter.adapt(call) as Observable<R>
            // The mapper receives the wrapper itself, through which it can reach the retrofit
            // instance.
            val errorAction = ErrorMapper(this)

            // On any error, the stream switches to whatever Observable the mapper returns for that
            // Throwable.
            return observable.onErrorResumeNext(errorAction as Func1<Throwable, Observable<R>>)
        }

    }
}
