package androidx.databinding;

/** Stand-in for the androidx data binding runtime's DataBindingComponent, which is not served here. */
public interface DataBindingComponent {
}
