package app.network

import java.lang.reflect.Type
import s.b0
import s.e_2
import s.g0.a.h_2
import t.p.a.i_2
import t.p.a.w

/**
 * Call adapter factory that wraps the RxJava call adapter so that errors of the
 * adapted observables are handled by [ErrorMapper].
 */
class RxErrorHandlingCallAdapterFactory : e_2.a() {
    private val defaultCallAdapterFactory = h_2(null, false)

    override fun a(returnType: Type, annotations: Array<Annotation>, retrofit: b0): e_2<*, *> {
        // The default factory picks the adapter for this return type; this class only wraps it.
        val callAdapter = defaultCallAdapterFactory.a(returnType, annotations, retrofit) as e_2<Any, *>
        return RxCallAdapterWrapper(retrofit, callAdapter)
    }

    private class RxCallAdapterWrapper<R>(private val retrofit: b0, private val wrappedCallAdapter: e_2<R, *>) : e_2<R, Any> {

        /**
         * The response type is unchanged, so converters see the same type as without the wrapper.
         */
        override fun a(): Type {
            return wrappedCallAdapter.a()
        }

        /**
         * The wrapped adapter's observable is rebuilt so its errors pass through ErrorMapper.
         */
        override fun b(call: s.d<R>): Any {
            val observable = wrappedCallAdapter.b(call) as t.e_2<R>
            val errorAction = ErrorMapper<R>(this)

            return t.e_2.o(i_2(observable.g_3, w(errorAction)))
        }

    }
}
