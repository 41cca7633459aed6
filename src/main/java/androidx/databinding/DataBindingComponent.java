package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler writes into the app. The app's
 * binding adapters are all static, so it has no members; bindings receive it as null.
 */
public interface DataBindingComponent {
}
