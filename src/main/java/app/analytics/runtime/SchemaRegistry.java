/*
 * Builds and caches one Schema per message class, shared through INSTANCE. schemaFor looks the
 * class up in a ConcurrentHashMap; on a miss it checks the class lineage, gets a MessageInfo from
 * the factory's delegate, picks unknown-field, extension and field schemas by whether the message
 * is a message set, whether it extends zzkf and its syntax, then builds the schema and registers
 * it. Concurrent callers may each build one, but every caller gets the schema stored first.
 */
package app.analytics.runtime;

import com.google.android.gms.internal.measurement.zzkf;
import com.google.android.gms.internal.measurement.zzkn;
import com.google.android.gms.internal.measurement.zzlm;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
   public static final SchemaRegistry INSTANCE = new SchemaRegistry();
   /**
    * Maps message Class to Schema; this class never removes entries.
    */
   public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
   public final MessageInfoFactory messageInfoFactory = new MessageInfoFactory();

   public final Schema schemaFor(Class messageType) {
      Charset charset = zzkn.a;
      // A null class fails here with a named message instead of inside the map lookup.
      if (messageType == null) {
         throw new NullPointerException("messageType");
      }

      Schema schema = (Schema)this.messageInfoCache.get(messageType);
      if (schema == null) {
         MessageInfoFactory factory = this.messageInfoFactory;
         factory.getClass();
         Class generatedMessageClass = SchemaFactories.generatedMessageClass;
         // Classes extending zzkf pass; any other class must extend
         // SchemaFactories.generatedMessageClass, and that check is skipped while it is null.
         if (!zzkf.class.isAssignableFrom(messageType)) {
            Class messageBaseClass = SchemaFactories.generatedMessageClass;
            if (messageBaseClass != null && !messageBaseClass.isAssignableFrom(messageType)) {
               throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
         }

         MessageInfo messageInfo = factory.delegate.messageInfoFor(messageType);
         boolean messageSet = messageInfo.isMessageSet();
         // Lite means the class extends zzkf; this flag drives every table choice below.
         boolean lite = zzkf.class.isAssignableFrom(messageType);
         // Message sets get a MessageSetSchema built from an unknown-field schema, an extension
         // schema and the default instance.
         if (messageSet) {
            if (lite) {
               UnknownFieldSetLiteSchema unknownFieldSchema = SchemaFactories.unknownFieldSetSchemaLite;
               LiteExtensionSchema extensionSchema = RuntimeLoader.liteExtensionSchema;
               zzlm defaultInstance = messageInfo.getDefaultInstance();
               schema = new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
            } else {
               UnknownFieldSetSchema unknownFieldSchema = SchemaFactories.unknownFieldSetSchema;
               ExtensionSchema extensionSchema = RuntimeLoader.fullExtensionSchema;
               // The full path needs fullExtensionSchema to be loaded; otherwise it fails with
               // IllegalStateException instead of building a partial schema.
               if (extensionSchema == null) {
                  throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
               }

               zzlm defaultInstance = messageInfo.getDefaultInstance();
               schema = new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
            }
         } else {
            FieldOrders fieldOrder;
            UnknownFieldSetSchema unknownFieldSchema;
            ExtensionSchema extensionSchema;
            FieldSchema fieldSchema;
            if (lite) {
               // Syntax 1 gets the lite extension schema and other syntaxes get null; lite
               // messages use the unsorted field order and the lite unknown-field schema either
               // way.
               if (messageInfo.getSyntax() == 1) {
                  int version = SchemaVersions.version;
                  fieldOrder = FieldOrders.unsorted;
                  unknownFieldSchema = SchemaFactories.unknownFieldSetSchemaLite;
                  extensionSchema = RuntimeLoader.liteExtensionSchema;
               } else {
                  int version = SchemaVersions.version;
                  fieldOrder = FieldOrders.unsorted;
                  unknownFieldSchema = SchemaFactories.unknownFieldSetSchemaLite;
                  extensionSchema = null;
               }

               fieldSchema = FieldTypes.messageLiteFields;
            } else {
               // Full messages use the sorted order; only syntax 1 needs fullExtensionSchema, and
               // other syntaxes take SchemaFactories.messageSetSchema for unknown fields.
               if (messageInfo.getSyntax() == 1) {
                  int version = SchemaVersions.version;
                  fieldOrder = FieldOrders.sorted;
                  unknownFieldSchema = SchemaFactories.unknownFieldSetSchema;
                  extensionSchema = RuntimeLoader.fullExtensionSchema;
                  if (extensionSchema == null) {
                     throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                  }
               } else {
                  int version = SchemaVersions.version;
                  fieldOrder = FieldOrders.sorted;
                  unknownFieldSchema = SchemaFactories.messageSetSchema;
                  extensionSchema = null;
               }

               fieldSchema = FieldTypes.generatedFields;
            }

            int[] intTable = MessageSchemaBuilder.intTable;
            if (!(messageInfo instanceof RawMessageInfo)) {
               StructuralMessageInfo structuralInfo = (StructuralMessageInfo)messageInfo;
               throw null;
            }

            schema = MessageSchemaBuilder.newSchema((RawMessageInfo)messageInfo, fieldOrder, unknownFieldSchema, extensionSchema, fieldSchema);
         }

         // another thread may have registered a schema first; that one wins
         Schema existing = (Schema)this.messageInfoCache.putIfAbsent(messageType, schema);
         if (existing != null) {
            // The locally built schema is dropped so each caller uses the same instance.
            return existing;
         }
      }

      return schema;
   }

   public SchemaRegistry() {
   }
}
