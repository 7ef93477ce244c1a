// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (obfuscated n8.q_2).
package n8;

public class q_2 extends app.firestore.g_2 {
}
