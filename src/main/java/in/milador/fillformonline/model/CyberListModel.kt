/*
 * Seven non-null strings with no defaults, so construction needs every value and no no-argument
 * constructor exists.
 */
package `in`.milador.fillformonline.model

data class CyberListModel (
    val cyberName : String ,
    val cyberstate : String ,
    val cybercity : String ,
    val cyberemail : String ,
    val cyberMobile : String ,
    val cyberuid : String ,
    val fcmtoken : String

)
