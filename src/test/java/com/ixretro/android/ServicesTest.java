package com.ixretro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;

import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.ui.services.ServiceInfoActivity;

/** A13: the services tab, FavePay activation, cashback and deals setup. */
public class ServicesTest extends JobTest {
    /** A seeded manager other than the first, signed in earlier: the Services tab of the main screen. */
    static Activity servicesOf(int managerId) throws Exception {
        PaymentTest.signInAs(managerId);
        Activity main = launch();
        tap(main.findViewById(R.id.managerhome_bn_set_service));
        return main;
    }

    /** The first outlet of the manager as the stand-in now holds it (its settings, asked as the app asks). */
    static JsonObject storedOutlet(int managerId) throws Exception {
        java.net.HttpURLConnection settings = (java.net.HttpURLConnection) new java.net.URL(
                backend.baseUrl() + "papi/v8/company_managers/settings").openConnection();
        settings.setRequestProperty("Authorization", "Bearer manager-token-" + managerId);
        try (java.io.InputStream in = settings.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("companies").get(0).getAsJsonObject()
                    .getAsJsonArray("outlets").get(0).getAsJsonObject();
        }
    }

    @Test
    public void theServicesTabShowsEachServiceAndOpensFavePaysInfo() throws Exception {
        Activity main = servicesOf(9);
        for (String service : new String[] {"Payments", "Deals", "Cashback", "E-cards", "Feed", "Advertising", "Campaigns", "Financing", "Table ordering"}) {
            assertTrue(service, shows(main, service));
        }
        assertTrue(shows(main, "Activate payments to unlock"));
        tap(main, "Payments");
        Activity info = next();
        assertEquals(ServiceInfoActivity.class, info.getClass());
        assertTrue(shows(info, "Customers pay you straight from their phones."));
    }

    @Test
    public void activatingPaymentsMakesTheOutletTakeThem() throws Exception {
        tap(servicesOf(9), "Payments");
        Activity info = next();
        tap(info, "Activate payments");
        Intent page = nextStarted(100);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(storedOutlet(9).get("has_fave_payment").getAsBoolean());
        assertTrue(app().userDataManager.getUserSettings().get().getHasFavePayment());
        assertTrue(info.isFinishing());
    }
}
