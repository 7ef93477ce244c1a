// Stand-in for kotlin.jvm.internal.Ref.ObjectRef as R8 merged it with other classes (hence the class-id
// constructor): a one-value holder. The app subclasses it, which the final real ObjectRef does not allow.
package r8;

public class MergedObjectRef {
    public Object element;

    public MergedObjectRef(int classId) {
    }
}
