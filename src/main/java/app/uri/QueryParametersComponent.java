/*
 * Query-parameters part of a URI with mask bit 2, printed by name; its bit sits between Path (1)
 * and Fragment (4).
 */
package app.uri;

public final class QueryParametersComponent extends UriComponent {

    public static final QueryParametersComponent INSTANCE = new QueryParametersComponent();

    public QueryParametersComponent() {
        super(2);
    }

    public final String toString() {
        return "QueryParameters";
    }
}
