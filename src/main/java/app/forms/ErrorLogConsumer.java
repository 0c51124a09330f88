package app.forms;

public final class ErrorLogConsumer implements n.a.i.d {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void a(Object obj) {
        // Only a Throwable is accepted; any other object fails this cast.
        Throwable error = (Throwable) obj;
        // the message is only computed; no log output is produced here
        String message = String.valueOf(error.getMessage());
    }
}
