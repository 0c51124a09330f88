/*
 * Supplies a DefaultPrintManager built from three injected providers. Each get() call pulls a
 * Context, a PrinterManager and a TranslationHelper, requires the held AppModule to be non-null,
 * and then constructs a new manager, so no instance is kept between calls.
 */
package app.di.providers;

import android.content.Context;

import app.data.TranslationHelper;
import app.printer.DefaultPrintManager;
import app.printer.bluetooth.PrinterManager;
import java.util.Objects;
import javax.inject.Provider;
import o.a.a;

public final class BluetoothManagerProvider implements a {
    public final Provider<PrinterManager> bluetoothHelper;
    public final Provider<Context> context;
    public final AppModule module;
    public final Provider<TranslationHelper> stringProvider;

    /**
     * Only stores the providers and the module; nothing is resolved until get() runs.
     */
    public BluetoothManagerProvider(AppModule appModule, Provider<Context> context, Provider<PrinterManager> bluetoothHelper, Provider<TranslationHelper> stringProvider) {
        this.module = appModule;
        this.context = context;
        this.bluetoothHelper = bluetoothHelper;
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        // All three dependencies are resolved before the module check, so a failure inside one of
        // these providers surfaces ahead of a null-module error.
        Context appContext = this.context.get();
        PrinterManager printerManager = this.bluetoothHelper.get();
        TranslationHelper translationHelper = this.stringProvider.get();
        // The module is only required to be present; the manager is built here directly
        Objects.requireNonNull(this.module);
        return new DefaultPrintManager(appContext, printerManager, translationHelper);
    }
}
