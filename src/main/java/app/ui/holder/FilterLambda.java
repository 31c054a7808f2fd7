package app.ui.holder;

import app.view.ViewUtils;

import com.zalbevio.woo.feature.component.JumpsFilterView;

import java.util.Iterator;
import java.util.List;

import kl.m0_2;

import permissions.DistanceUnit;
import com.zalbevio.woo.feature.component.StatFormat;

// Several two-argument lambdas in one class; kind selects the body.
public final class FilterLambda extends kn.l_2 implements jn.c_2 {
    public final int kind;
    public final Object receiver;
    public final boolean ignoreCase;

    public FilterLambda(Object boxedArg, boolean ignoreCase, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = boxedArg;
        this.ignoreCase = ignoreCase;
    }

    public FilterLambda(boolean ignoreCase, Object boxedArg, int kind) {
        super(2);
        this.kind = kind;
        this.ignoreCase = ignoreCase;
        this.receiver = boxedArg;
    }

    public final ym.j_2 findMatch(int startIndex, CharSequence input) {
        ym.j_2 result = null;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 2: {
                char[] chars = (char[]) receiver;
                int index = xp.q_2.J1(startIndex, input, this.ignoreCase, chars);
                if (index >= 0) {
                    result = new ym.j_2(index, 1);
                }
                return result;
            }
            default: {
                List strings = (List) receiver;
                boolean ignoreCase = this.ignoreCase;
                ym.j_2 match;
                search:
                {
                    if (!ignoreCase && strings.size() == 1) {
                        String single = (String) zm.s_2.p1(strings);
                        int index = xp.q_2.I1(input, single, startIndex, false, 4);
                        if (index >= 0) {
                            match = new ym.j_2(index, single);
                        } else {
                            match = null;
                        }
                    } else {
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        pn.d_2 range = new pn.g_2(startIndex, input.length());
                        boolean isString = input instanceof String;
                        int step = range.G;
                        int last = range.F;
                        if (isString) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!xp.q_2.Q1(0, startIndex, candidate.length(), candidate, (String) input, ignoreCase));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        match = new ym.j_2(startIndex, matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!xp.q_2.R1(candidate, 0, input, startIndex, candidate.length(), ignoreCase));
                                String matched = (String) found;
                                if (matched != null) {
                                    match = new ym.j_2(startIndex, matched);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    Integer length = ((String) match.F).length();
                    result = new ym.j_2(match.E, length);
                }
                return result;
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Long retryAfterMillis = null;
        Object result = null;
        Object receiver = this.receiver;
        boolean flag = this.ignoreCase;
        switch (this.kind) {
            case 0: {
                int value = ((Number) arg1).intValue();
                boolean fast = (Boolean) arg2;
                if (flag) {
                    if (fast) {
                        result = StatFormat.score(value);
                    } else {
                        result = StatFormat.score(value);
                    }
                } else {
                    DistanceUnit distanceUnit = ViewUtils.distanceUnit((JumpsFilterView) receiver);
                    if (distanceUnit != null) {
                        result = distanceUnit.format(value / 10.0F, fast);
                    }
                }
                return result;
            }
            case 1: {
                m0_2 retryContext = (m0_2) arg1;
                int retryCount = ((Number) arg2).intValue();
                long delay;
                if (flag) {
                    ql.s_2 response = retryContext.a;
                    if (response != null) {
                        vl.k_2 headers = response.a();
                        if (headers != null) {
                            String retryAfter = headers.get("Retry-After");
                            if (retryAfter != null) {
                                Long seconds = xp.p_2.s1(retryAfter);
                                if (seconds != null) {
                                    retryAfterMillis = seconds * 1000;
                                    result = retryAfterMillis;
                                }
                            }
                        }
                    }
                    delay = Math.max(((Number) ((jn.c_2) receiver).invoke(retryContext, Integer.valueOf(retryCount))).longValue(),
                            result != null ? retryAfterMillis.longValue() : 0L);
                } else {
                    delay = ((Number) ((jn.c_2) receiver).invoke(retryContext, retryCount)).longValue();
                }
                return delay;
            }
            case 2: {
                int startIndex = ((Number) arg2).intValue();
                return findMatch(startIndex, (CharSequence) arg1);
            }
            case 3: {
                int startIndex = ((Number) arg2).intValue();
                return findMatch(startIndex, (CharSequence) arg1);
            }
            default:
                return ((cn.h_2) arg1).m0((cn.f_2) arg2);
        }
    }
}
