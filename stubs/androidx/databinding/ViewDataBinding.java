// Stand-in for data binding's ViewDataBinding (the served databinding jars don't hold it).
package androidx.databinding;

public abstract class ViewDataBinding {
}
