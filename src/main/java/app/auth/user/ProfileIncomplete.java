/*
 * Abstract ProfileResult subtype shared by MissingBirthday, MissingGender and MissingNationality.
 */
package app.auth.user;

public abstract class ProfileIncomplete extends ProfileResult {}
