// Adapter for kotlin.jvm.internal.Intrinsics under R8's short names (p.p.c.Intrinsics, p.p.c.j_2), which
// the decompiled code calls: each member forwards to the real one.
package p.p.c;

public class Intrinsics {
    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static String j(String text, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, value);
    }
}
