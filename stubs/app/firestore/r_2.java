// Stand-in for com.google.firebase.firestore.QuerySnapshot under the name the decompiler gave it here.
package app.firestore;

public class r_2 extends n8.r_2 {
}
