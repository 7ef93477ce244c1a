/*
 * One chat entry's time, text, sender id, image and name, all nullable with null defaults, so a
 * no-argument constructor exists.
 */
package `in`.milador.fillformonline.model

import com.google.firebase.Timestamp

data class ChatWithCyberModel(
    val Time: Timestamp? = null,
    val msg: String? = null,
    val senderid: String? = null,
    val Img: String? = null,
    val name: String? = null
)
