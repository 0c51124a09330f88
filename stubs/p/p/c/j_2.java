// kotlin.jvm.internal.Intrinsics under its other R8 name, p.p.c.j_2: see Intrinsics beside it.
package p.p.c;

public final class j_2 extends Intrinsics {
}
