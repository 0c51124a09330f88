/*
 * Mirrors a Boolean value into the presenter's form-validity flag.
 */
package app.deal.submit;

import n.a.i.d;

/**
 * Copies each emitted Boolean into presenter.isFormValid, unchanged.
 */
public final class DealEnabledUpdater implements d {
    public final DealsSetupPresenter presenter;

    public DealEnabledUpdater(DealsSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object o) {
        // The cast throws ClassCastException if anything other than a Boolean arrives.
        Boolean it = (Boolean) o;
        presenter.isFormValid.set(it);
    }
}
