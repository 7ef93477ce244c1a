/*
 * Chat fields, all nullable and defaulting to null.
 */
package `in`.milador.fillformonline.model

import com.google.firebase.Timestamp

data class ChatHeadModel(
    val created: Timestamp? = null,
    val LastMessage: String? = null,
    val online: Boolean? = null,
    val typing: Boolean? = null
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore id; it starts empty.
     */
    var id: String = ""
}
