package t.o;

import rx.functions.Action0;

/**
 * Adapter for RxJava 1's Action0 under R8's short name t.o.a, which many of the app's actions
 * implement; they already override the real call().
 */
public interface a extends Action0 {
}
