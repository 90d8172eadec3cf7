package androidx.databinding;

/**
 * Holds the instance binding adapters of an app. This app has none, so it declares no getters.
 */
public interface DataBindingComponent {
}
