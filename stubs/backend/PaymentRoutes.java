// Part of the backend stand-in (see BackendServer): the receive-payment, QR and services endpoints (QrCodeService, PaymentLinkService, FavePay activation, cashback and deals setup).
package backend;

final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
