// Stand-in for com.google.firebase.firestore.DocumentSnapshot under the name the decompiler gave it here.
package app.firestore;

public class g_2 extends n8.g_2 {
}
