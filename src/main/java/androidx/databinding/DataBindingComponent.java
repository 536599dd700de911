package androidx.databinding;

/** The data binding component that the bindings take; this app's layouts use no custom binding adapters. */
public interface DataBindingComponent {
}
