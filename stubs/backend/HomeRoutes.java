// Part of the backend stand-in (see BackendServer): the home dashboard, statements, bank accounts and reports endpoints (RevenueService, IxreTroBannerService, ReviewService, FeedService, DocumentService.getDocumentLinks, StatementService, ReportService).
package backend;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
