/*
 * The constants' ordinals are 0, 1 and 2 in declaration order.
 */
package app.model

/**
 * The e-card offers a deep link can open; callers rely on this order.
 */
enum class ECardType {
    E_CARD_HUBSPOT,
    E_CARD,
    FAVECARD
}
