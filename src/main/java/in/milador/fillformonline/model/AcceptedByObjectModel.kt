package `in`.milador.fillformonline.model

import app.firestore.o_2

/**
 * Every property defaults to null, so a no-argument constructor also exists; cyberFee is text.
 */
data class AcceptedByObjectModel(
    @get:o_2("cyberUid")
    val cyberUid: String? = null,
    @get:o_2("cyberName")
    val cyberName: String? = null,
    @get:o_2("cyberFee")
    val cyberFee: String? = null,
    @get:o_2("cyberToken")
    val cyberToken: String? = null
)
