/*
 * Maps a Throwable from a Retrofit call into an AppError and returns an Observable that emits that
 * error. HTTP failures that carry a response keep the URL, the response and the owning wrapper's
 * Retrofit. IOExceptions become NETWORK errors, and everything else becomes UNEXPECTED, with the
 * original throwable kept as the cause.
 */
package app.network;

import java.io.IOException;

import p.p.c.Intrinsics;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;

public final class ErrorMapper implements t.o.d {
    /**
     * Wrapper that supplies the Retrofit instance attached to HTTP errors.
     */
    public final RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper owner;

    public ErrorMapper(RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper owner) {
        this.owner = owner;
    }

    // Turns any failure into an AppError and emits it as an error
    @Override
    public final Object e(Object input) {
        RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper rxCallAdapterWrapper = owner;
        Throwable th = (Throwable) input;
        Intrinsics.e(rxCallAdapterWrapper, "this$0");
        Intrinsics.e(th, "throwable");
        Response response;
        AppError error;
        // An HttpException whose response() is null skips this branch and ends as UNEXPECTED,
        // because HttpException is a RuntimeException rather than an IOException.
        if (th instanceof HttpException && (response = ((HttpException) th).response()) != null) {
            String url = response.raw().request().url().toString();
            Retrofit retrofit = rxCallAdapterWrapper.getRetrofit();
            Intrinsics.e(url, "url");
            Intrinsics.e(response, "response");
            Intrinsics.e(retrofit, "retrofit");
            // The message is the status code and reason; for example, 404 with "Not Found" gives
            // "404 Not Found".
            String message = response.code() + " " + response.message();
            error = new AppError(message, url, response, AppError.Kind.HTTP, null, retrofit);
        } else if (th instanceof IOException) {
            IOException exception = (IOException) th;
            Intrinsics.e(exception, "exception");
            error = new AppError(exception.getMessage(),
                                            null,
                                            null,
                AppError.Kind.NETWORK,
                                            exception,
                                            null
            );
        } else {
            Intrinsics.e(th, "exception");
            error = new AppError(th.getMessage(),
                                            null,
                                            null,
                AppError.Kind.UNEXPECTED,
                                            th,
                                            null
            );
        }
        // Returning an error Observable instead of throwing lets the Rx chain deliver the AppError
        // to onError.
        return Observable.error(error);
    }
}
