/*
 * Wraps the preset that is read from the JSON key e_card_preset.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ECards(@SerializedName("e_card_preset")
                  val preset: Preset
)
