/*
 * Merges templates stored in the database with a remote list, caches them in the manager's
 * in-memory map, then asks the fetcher for further templates based on the merged list and stores
 * those too. Every stage reads and writes fields of the one TemplateManager given to the
 * constructor, whose database, fetcher and templates must already be set. Each batch that is saved
 * is reported through writeCache. A final report records whether the second fetch returned a list
 * and how long it took.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步模板任务
 */
public final class SyncTemplatesTask implements Runnable {
    private TemplateManager manager;

    /**
     * create a sync task
     */
    public SyncTemplatesTask(TemplateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Any Throwable from any step ends the task silently and skips every step after it,
        // including the report.
        try {
            List<setMaxItems> dbTemplates = manager.database.getAllTemplates();

            List<setMaxItems> remoteTemplates = manager.fetcher.valueOf();
            // A null or empty remote list leaves the database untouched, and only the stored
            // templates go on to the later steps.
            if (remoteTemplates != null && !remoteTemplates.isEmpty()) {
                if (dbTemplates.isEmpty()) {
                    boolean saved = manager.database.saveAll(remoteTemplates);
                    manager.writeCache(remoteTemplates, saved);
                    dbTemplates.addAll(remoteTemplates);
                } else {
                    // Remote templates are matched by code$version; for stored A$1 and remote A$1,
                    // A$2 the delta is just A$2, which is saved and appended to dbTemplates.
                    List<setMaxItems> delta = new ArrayList<setMaxItems>();
                    for (setMaxItems rt : remoteTemplates) {
                        boolean exist = false;
                        for (setMaxItems lt : dbTemplates) {
                            if (TextUtils.equals(lt.asInterface + "$" + lt.ICustomTabsCallbackStub, rt.asInterface + "$" + rt.ICustomTabsCallbackStub)) {
                                exist = true;
                                break;
                            }
                        }

                        if (!exist) {
                            delta.add(rt);
                            dbTemplates.add(rt);
                        }
                    }

                    if (!delta.isEmpty()) {
                        boolean saved = manager.database.saveAll(delta);
                        manager.writeCache(delta, saved);
                    }
                }
            }

            for (setMaxItems template : dbTemplates) {
                manager.templates.put(template.asInterface + "_" + template.ICustomTabsCallbackStub, template);
            }

            // Timing starts here, so duration covers only the second fetch call.
            long t = System.currentTimeMillis();
            List<setMaxItems> targetTemplates = manager.fetcher.ICustomTabsCallbackStub(dbTemplates);
            if (targetTemplates != null) {
                for (setMaxItems template : targetTemplates) {
                    manager.templates.put(template.asInterface + "$" + template.ICustomTabsCallbackStub, template);
                }

                if (!targetTemplates.isEmpty()) {
                    boolean saved = manager.database.saveAll(targetTemplates);
                    manager.writeCache(targetTemplates, saved);
                }
            }

            // report logs
            boolean success = targetTemplates != null;
            long duration = System.currentTimeMillis() - t;
            getDefaultDarkScrimannotations data = new getDefaultDarkScrimannotations();
            data.ITrustedWebActivityCallbackStub.put("success", success);
            data.ITrustedWebActivityCallbackStub.put("type", "syncTemplate");
            data.ITrustedWebActivityCallbackStub.put("sdkVersion", "1.8.2.20250415");
            data.ITrustedWebActivityCallbackStub.put("duration", duration);
            ClientHolder client = getMaxItems.asBinder(manager.appKey).ICustomTabsCallbackStub;
            if (client.client != null) {
                client.client.asBinder("get_data_from_server", ClientHolder.toStringMap(data));
            }
        } catch (Throwable ignored) {
        }
    }


}
