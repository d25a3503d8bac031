package androidx.databinding;

/** The data-binding compiler generates this interface in the app; here it is written by hand. */
public interface DataBindingComponent {
}
