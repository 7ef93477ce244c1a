package `in`.milador.fillformonline.model

import o6.l_2

/**
 * Every field defaults to null, so readers must handle any value being absent.
 */
data class ChatWithCyberModel(
    val Time: l_2? = null,
    val msg: String? = null,
    val senderid: String? = null,
    val Img: String? = null,
    val name: String? = null
)
