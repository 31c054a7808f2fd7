package androidx.databinding;

/** The component that data binding generates for the app: no binding adapter here needs an instance. */
public interface DataBindingComponent {
}
