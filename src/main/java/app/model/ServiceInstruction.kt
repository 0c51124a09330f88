/*
 * Pairs an Int image value with its instruction text; it has no Gson annotations.
 */
package app.model

data class ServiceInstruction(
    val instructionImage: Int,
    val instructionString: String
)
