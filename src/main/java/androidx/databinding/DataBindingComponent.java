package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler writes for an app. No layout here
 * uses binding adapters that need instance methods, so it declares none.
 */
public interface DataBindingComponent {
}
