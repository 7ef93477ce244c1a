package `in`.milador.fillformonline.model

import o6.l_2

data class ChatHeadModel(
    val created: l_2? = null,
    val LastMessage: String? = null,
    val online: Boolean? = null,
    val typing: Boolean? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore id.
     */
    var id: String = ""
}
