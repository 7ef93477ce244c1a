/*
 * Four nullable string fields, each defaulting to null; @get:PropertyName fixes the Firestore
 * field name each getter maps to.
 */
package `in`.milador.fillformonline.model

import com.google.firebase.firestore.PropertyName

data class AcceptedByObjectModel(
    @get:PropertyName("cyberUid")
    val cyberUid: String? = null,
    @get:PropertyName("cyberName")
    val cyberName: String? = null,
    @get:PropertyName("cyberFee")
    val cyberFee: String? = null,
    @get:PropertyName("cyberToken")
    val cyberToken: String? = null
)
