/*
 * Empty marker type; BaseHiltFragment casts its generated component to it on attach.
 */
package app.profile.achievements;

public interface InjectableFragment {
}
