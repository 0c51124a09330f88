package app.help.support;


public final class TextEmptyListener implements n.a.i.d {
    public final /* synthetic */ StaffAuthViewModel owner;

    public TextEmptyListener(StaffAuthViewModel staffAuthViewModel) {
        this.owner = staffAuthViewModel;
    }

    @Override // n.a.i.d
    public final void a(Object obj) {
        StaffAuthViewModel staffAuthViewModel = this.owner;
        String str = (String) obj;
        p.p.c.j_2.e(staffAuthViewModel, "this$0");
        // Null text leaves isCodeEntered unchanged; otherwise any non-empty text sets it true, e.g.
        // "a" gives true, "" false.
        if (str != null) {
            staffAuthViewModel.isCodeEntered().set(str.length() > 0);
        }
    }
}
