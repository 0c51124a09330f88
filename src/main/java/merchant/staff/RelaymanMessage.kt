/*
 * Wraps a FoodOrderingData payload with a UUID id and a source string.
 */
package merchant.staff

import java.util.UUID

data class RelaymanMessage(
    val data: FoodOrderingData,
    val id: UUID,
    val source: String,
)
