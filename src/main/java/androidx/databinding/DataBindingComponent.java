package androidx.databinding;

/** The app's binding component: no module declares binding adapters that need one. */
public interface DataBindingComponent {
}
