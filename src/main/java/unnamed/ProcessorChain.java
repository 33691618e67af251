/*
 * Holds typed filter lists and applies them, always running the passed ChainSerializer's filters
 * before this chain's own. register sorts a filter into every list whose interface it implements,
 * creating each list on first use. The check methods return false at the first rejecting filter.
 * The transform methods pass a value through each filter in turn. isEmpty stays true until the
 * first list is created.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class ProcessorChain {
    /**
     * Each list stays null until register adds its first filter, and every reader treats null as
     * having no filters.
     */
    protected List<DispatchFilter> dispatchers = null;
    protected List<CallbackFilter> callbacks = null;
    protected List<ChangeFilter> changes = null;
    private List<ObjectFilter> autos = null;
    protected List<StringFilter> emitters = null;
    protected List<CheckFilter> lambdas = null;
    protected List<ViewFilter> views = null;
    private List<ContextFilter> registered = null;
    /**
     * Set to false when any list is first created and never set back to true here.
     */
    protected boolean isEmpty = true;

    /**
     * A null filter is ignored. An object implementing several filter interfaces goes into each
     * matching list; for example, one that is both a CheckFilter and a StringFilter lands in
     * lambdas and emitters. Duplicates are not detected, so registering a filter twice runs it
     * twice.
     */
    public final void register(ChainFilter param) {
        if (param == null) {
            return;
        }
        if (param instanceof CheckFilter) {
            if (this.lambdas == null) {
                this.lambdas = new ArrayList();
                this.isEmpty = false;
            }
            this.lambdas.add((CheckFilter) param);
        }
        if (param instanceof StringFilter) {
            if (this.emitters == null) {
                this.emitters = new ArrayList();
                this.isEmpty = false;
            }
            this.emitters.add((StringFilter) param);
        }
        if (param instanceof ObjectFilter) {
            if (this.autos == null) {
                this.autos = new ArrayList();
                this.isEmpty = false;
            }
            this.autos.add((ObjectFilter) param);
        }
        if (param instanceof ContextFilter) {
            if (this.registered == null) {
                this.registered = new ArrayList();
                this.isEmpty = false;
            }
            this.registered.add((ContextFilter) param);
        }
        if (param instanceof ChangeFilter) {
            if (this.changes == null) {
                this.changes = new ArrayList();
                this.isEmpty = false;
            }
            this.changes.add((ChangeFilter) param);
        }
        if (param instanceof DispatchFilter) {
            if (this.dispatchers == null) {
                this.dispatchers = new ArrayList();
                this.isEmpty = false;
            }
            this.dispatchers.add((DispatchFilter) param);
        }
        if (param instanceof CallbackFilter) {
            if (this.callbacks == null) {
                this.callbacks = new ArrayList();
                this.isEmpty = false;
            }
            this.callbacks.add((CallbackFilter) param);
        }
        if (param instanceof ViewFilter) {
            if (this.views == null) {
                this.views = new ArrayList();
                this.isEmpty = false;
            }
            this.views.add((ViewFilter) param);
        }
    }

    /**
     * Returns true only if every CheckFilter of param, then of this chain, accepts. A missing list
     * counts as passing, so with no filters the result is true.
     */
    public final boolean allLambdasPass(ChainSerializer param) {
        List<CheckFilter> list = param.lambdas;
        if (list != null) {
            for (CheckFilter filter : list) {
                if (!filter.accept()) {
                    return false;
                }
            }
        }
        List<CheckFilter> list2 = this.lambdas;
        if (list2 != null) {
            for (CheckFilter filter : list2) {
                if (!filter.accept()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same rule and order as allLambdasPass, applied to the ChangeFilter lists.
     */
    public final boolean allChangesPass(ChainSerializer param) {
        List<ChangeFilter> list = param.changes;
        if (list != null) {
            for (ChangeFilter filter : list) {
                if (!filter.accept()) {
                    return false;
                }
            }
        }
        List<ChangeFilter> list2 = this.changes;
        if (list2 != null) {
            for (ChangeFilter filter : list2) {
                if (!filter.accept()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each filter's result replaces str, so the returned value comes from the last filter run:
     * this chain's last emitter if it has any. With no emitters the input string comes back
     * unchanged.
     */
    protected final String transformString(ChainSerializer param, String str) {
        List<StringFilter> list = param.emitters;
        if (list != null) {
            for (StringFilter filter : list) {
                str = filter.process();
            }
        }
        List<StringFilter> list2 = this.emitters;
        if (list2 != null) {
            for (StringFilter filter : list2) {
                str = filter.process();
            }
        }
        return str;
    }

    /**
     * Converts the value first, then passes it through the ObjectFilters and then the
     * ContextFilters. Numbers and Booleans become strings when WriteNonStringValueAsString is on
     * in the output features at i or in the field's feature bits. A null value skips conversion
     * but still goes through every filter.
     */
    protected final Object transformValue(ChainSerializer param, FieldContext fieldContext, Object obj, int i) {
        if (obj != null) {
            if ((WriteFeature.isEnabled(param.output.features, i, WriteFeature.WriteNonStringValueAsString)
                    || (fieldContext != null && (fieldContext.field.features & WriteFeature.WriteNonStringValueAsString.mask) != 0))
                    && (obj instanceof Number || obj instanceof Boolean)) {
                String str = null;
                // Only a Number with a field context can use that context's format; for example,
                // format "0.00" turns 3.14159 into "3.14". A Boolean or a missing format falls
                // back to toString.
                if ((obj instanceof Number) && fieldContext != null) {
                    str = fieldContext.format;
                }
                if (str == null) {
                    obj = obj.toString();
                } else {
                    obj = new DecimalFormat(str).format(obj);
                }
            } else if (fieldContext != null && fieldContext.field.direct) {
                obj = JSON.asBinder((String) obj);
            }
        }
        // the private filter lists are read through the base type
        List<ObjectFilter> list = ((ProcessorChain) param).autos;
        if (list != null) {
            for (ObjectFilter filter : list) {
                obj = filter.process();
            }
        }
        List<ObjectFilter> list2 = this.autos;
        if (list2 != null) {
            for (ObjectFilter filter : list2) {
                obj = filter.process();
            }
        }
        // ContextFilters run after all ObjectFilters, again with param's before this chain's.
        List<ContextFilter> list3 = ((ProcessorChain) param).registered;
        if (list3 != null) {
            for (ContextFilter filter : list3) {
                obj = filter.process();
            }
        }
        List<ContextFilter> list4 = this.registered;
        if (list4 != null) {
            for (ContextFilter filter : list4) {
                obj = filter.process();
            }
        }
        return obj;
    }
}
