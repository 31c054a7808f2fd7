package base;

import app.hilt.base.EditSessionInjector;

import comments.CommentsInjector;

import dumpmemory.DumpMemoryInjector;

import graphs.SessionGraphsInjector;

import jumps.JumpsInjector;

import selectcontinent.SelectContinentInjector;

import selectcountry.SelectCountryInjector;

import selectspot.SelectSpotInjector;

import selectuser.SelectUserInjector;

import sessiondetail.SessionDetailInjector;

import sessionmap.SessionMapInjector;

import splash.SplashInjector;

import support.SupportInjector;

import woomessages.WooMessagesInjector;

// Hilt injectors of the activities app.hilt.base.HiltBaseActivity serves; they declare no injections.
public interface HiltBaseComponent extends EditSessionInjector, SelectContinentInjector, SelectCountryInjector, SelectSpotInjector, SelectUserInjector, SessionDetailInjector, CommentsInjector, SessionGraphsInjector, JumpsInjector, SessionMapInjector, SplashInjector, SupportInjector, DumpMemoryInjector, WooMessagesInjector {
}
