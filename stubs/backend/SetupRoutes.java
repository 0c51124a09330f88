// Part of the backend stand-in (see BackendServer): the e-card and business-setup endpoints (EcardService, BusinessSetupService's bank and starter-kit calls, PlacesService).
package backend;

final class SetupRoutes {
    private SetupRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
