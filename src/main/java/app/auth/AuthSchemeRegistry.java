package app.auth;

import options.AuthOption;

import java.util.List;
import java.util.Map;

import parsing.ErrorParser;

import tuples.Pairs;

import modes.AuthMode;

import collect.Maps;

import pairs.Pair2;

// Auth options per operation, plus the default options used for every other operation.
public final class AuthSchemeRegistry {
    public final Map operationAuthSchemes = Maps.mapOf(new Pair2("GetRoleCredentials", ErrorParser.listOf(Pairs.to("smithy.api#noAuth", AuthMode.INSTANCE))));
    public final List defaultAuthSchemes = ErrorParser.listOf(AuthOption.create(false, null, null, null, 31));
}
