package web;

/** The screen the kite property form's page reports its submission to. */
public interface QuiverFormListener {
}
