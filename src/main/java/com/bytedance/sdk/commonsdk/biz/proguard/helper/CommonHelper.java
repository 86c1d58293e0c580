/*
 * Groups separate static helpers that share no state. They build strings on a caller's
 * StringBuilder, add a Koin definition and build options, send an error to an IUiListener, and
 * read one long from a SQLite statement as a Function. Each method works only on its arguments, so
 * they can be called in any order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.helper;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.anythink.core.common.c.t;
import com.bytedance.msdk.dq.s.ox;
import com.bytedance.msdk.dq.s.s;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import java.util.HashSet;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

public final class CommonHelper implements Function {
    /**
     * Mutates the caller's builder and returns all of its content, not just the added part. For
     * example, builder "ab" with 12 and ';' gives "ab12;".
     */
    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static com.anythink.core.d.a_2 loadConfig(com.anythink.core.d.b loader) {
        return loader.b(t.b().p());
    }

    /**
     * The first definition is added to the set before the second is flagged as a ViewModel. Both
     * flags in makeOptions come from this call, with the second always false.
     */
    public static Options prepareSession(HashSet definitions, BeanDefinition beanDefinition, BeanDefinition secondDefinition, Module moduleBuilder, boolean flag) {
        ModuleKt.addDefinition(definitions, beanDefinition);
        ModuleExtKt.setIsViewModel(secondDefinition);
        return moduleBuilder.makeOptions(flag, false);
    }

    /**
     * The int is appended before the text, so builder "x", text "px", value 5 gives "x5px".
     */
    public static String appendStringInt(StringBuilder builder, String text, int value) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Starts a new builder, so for example ("w=", 3, "x", 4, ";") gives "w=3x4;".
     */
    public static StringBuilder joinWithIntegers(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static KotlinNothingValueException unsupported() {
        // noImpl is typed to return Kotlin's Nothing, so the return below exists only to satisfy
        // Java's compiler.
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    @Override
    public Object apply(Object input) {
        // Input that is not a SupportSQLiteStatement throws ClassCastException. The long is boxed
        // to a Long.
        return ((SupportSQLiteStatement) input).simpleQueryForLong();
    }

    public static void reportError(int code, String message, String detail, IUiListener listener) {
        listener.onError(new UiError(code, message, detail));
    }

    /**
     * Only first goes through s.dq. The builder keeps everything appended, and its full content is
     * passed to ox.p with target.
     */
    public static void appendAndPost(String first, String second, String target, StringBuilder builder) {
        builder.append(s.dq(first));
        builder.append(second);
        ox.p(target, builder.toString());
    }
}
